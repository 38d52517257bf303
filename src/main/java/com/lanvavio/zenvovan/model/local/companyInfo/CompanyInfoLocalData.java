package com.lanvavio.zenvovan.model.local.companyInfo;

import java.util.ArrayList;

public final class CompanyInfoLocalData {

    /**
     * Appends to the shared static list instead of a fresh one, so each call adds these sixteen
     * items again on top of whatever the list already holds.
     */
    public final ArrayList<CompanyInfoItem>dataFactory(){
        ArrayList<CompanyInfoItem>list= CompanyInfoLocalDataKt.getList();
        // Items with no view type use the default layout; the number is 220 for those, 216 for
        // input and menu rows, 248 for checkbox rows.
        list.add(new CompanyInfoItem("companyName","公司名稱",null,null,null,"輸入公司名稱",null,null,220,null));
        list.add(new CompanyInfoItem("companyPrincipal","負責人",null,null,null,"輸入負責人",null,null,220,null));
        list.add(new CompanyInfoItem("companyPrincipalId","負責人身分證字號",null,null,null,"輸入身分證字號共10碼",null,null,220,null));
        list.add(new CompanyInfoItem("companyStaff","員工數",null,null,null,"輸入員工數量，例：100",null,null,220,null));
        // Capital and telephone rows use "0" as their hint text.
        list.add(new CompanyInfoItem("companyCapital","資本額", CompanyInfoViewType.InputCap,null,null,"0",null,null,216,null));
        // Each Show row directly follows the field it hides, so keep that pairing when reordering.
        list.add(new CompanyInfoItem("companyCapitalShow","不顯示資本額", CompanyInfoViewType.CheckShow,null,null,null,null,null,248,null));
        list.add(new CompanyInfoItem("companyTel","公司電話", CompanyInfoViewType.InputTel,null,null,"0",null,null,216,null));
        list.add(new CompanyInfoItem("companyTelShow","不顯示公司電話",CompanyInfoViewType.CheckShow,null,null,null,null,null,248,null));
        list.add(new CompanyInfoItem("companyFax","公司傳真",CompanyInfoViewType.InputTel,null,null,"輸入公司名稱",null,null,216,null));
        list.add(new CompanyInfoItem("companyWebUrl","公司網站",null,null,null,"輸入網址",null,null,220,null));
        list.add(new CompanyInfoItem("companyCity","公司地區",CompanyInfoViewType.Menu,null,null,"選擇縣市",null,null,216,null));
        list.add(new CompanyInfoItem("companyAddress","詳細地址",null,null,null,"路段巷弄號",null,null,220,null));
        list.add(new CompanyInfoItem("companyAddressShow","不顯示詳細地址",CompanyInfoViewType.CheckShow,null,null,null,null,null,248,null));
        list.add(new CompanyInfoItem("companyContact","人事聯絡人",null,null,null,"填寫人事聯絡人姓名",null,null,220,null));
        list.add(new CompanyInfoItem("companyProfile","公司簡介",null,null,null,"輸入公司簡介",null,null,220,null));
        list.add(new CompanyInfoItem("companyStatutory","法定項目",CompanyInfoViewType.Menu,null,null,"選擇法定項目",null,null,216,null));
        return list;
    }
}
