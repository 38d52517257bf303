/*
 * Defines the fixed field list for the company information form. Each entry pairs a key with a
 * label, a view type that selects the row's input kind, and placeholder text. The list lives in
 * CompanyInfoLocalDataKt's static field, which dataFactory clears and refills. Lists returned
 * earlier therefore change too, unless setList has replaced that field.
 */
package com.lanvavio.zenvovan.model.local.companyInfo;

import java.util.ArrayList;

public final class CompanyInfoLocalData {

    /**
     * Refills the shared static list instead of a fresh one, so after each call it holds exactly
     * these sixteen items.
     */
    public final ArrayList<CompanyInfoItem>dataFactory(){
        // Reuses the list object rather than allocating one, so references taken from getList()
        // before this call see the new contents.
        ArrayList<CompanyInfoItem>list= CompanyInfoLocalDataKt.getList();
        // Without this clear, a second call would leave 32 items, with each key present twice.
        list.clear();
        // Items with no view type use the default layout (Normal).
        list.add(new CompanyInfoItem("companyName", "公司名稱", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "輸入公司名稱", "", ""));
        // Every row gets its own new TelItem and CapitalItem, so no two rows share those objects.
        list.add(new CompanyInfoItem("companyPrincipal", "負責人", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "輸入負責人", "", ""));
        list.add(new CompanyInfoItem("companyPrincipalId", "負責人身分證字號", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "輸入身分證字號共10碼", "", ""));
        list.add(new CompanyInfoItem("companyStaff", "員工數", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "輸入員工數量，例：100", "", ""));
        // The capital, phone and fax input rows use "0" as their placeholder, while Normal rows
        // use prompting text.
        list.add(new CompanyInfoItem("companyCapital", "資本額", CompanyInfoViewType.InputCap, new TelItem(), new CapitalItem(), "0", "", ""));
        // Each CheckShow row comes right after the field it hides: capital, phone and detailed
        // address.
        list.add(new CompanyInfoItem("companyCapitalShow", "不顯示資本額", CompanyInfoViewType.CheckShow, new TelItem(), new CapitalItem(), "", "", ""));
        list.add(new CompanyInfoItem("companyTel", "公司電話", CompanyInfoViewType.InputTel, new TelItem(), new CapitalItem(), "0", "", ""));
        list.add(new CompanyInfoItem("companyTelShow", "不顯示公司電話", CompanyInfoViewType.CheckShow, new TelItem(), new CapitalItem(), "", "", ""));
        list.add(new CompanyInfoItem("companyFax", "公司傳真", CompanyInfoViewType.InputTel, new TelItem(), new CapitalItem(), "0", "", ""));
        list.add(new CompanyInfoItem("companyWebUrl", "公司網站", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "輸入網址", "", ""));
        // Menu is used only for the city row and the statutory-item row.
        list.add(new CompanyInfoItem("companyCity", "公司地區", CompanyInfoViewType.Menu, new TelItem(), new CapitalItem(), "選擇縣市", "", ""));
        list.add(new CompanyInfoItem("companyAddress", "詳細地址", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "路段巷弄號", "", ""));
        list.add(new CompanyInfoItem("companyAddressShow", "不顯示詳細地址", CompanyInfoViewType.CheckShow, new TelItem(), new CapitalItem(), "", "", ""));
        list.add(new CompanyInfoItem("companyContact", "人事聯絡人", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "填寫人事聯絡人姓名", "", ""));
        list.add(new CompanyInfoItem("companyProfile", "公司簡介", CompanyInfoViewType.Normal, new TelItem(), new CapitalItem(), "輸入公司簡介", "", ""));
        list.add(new CompanyInfoItem("companyStatutory", "法定項目", CompanyInfoViewType.Menu, new TelItem(), new CapitalItem(), "選擇法定項目", "", ""));
        return list;
    }
}
