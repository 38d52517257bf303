/*
 * Click listener whose id picks between opening a web page for a company audit and opening the
 * phone dialer for an interview contact. The target and data fields change type with the id, so
 * the constructor arguments must match the chosen case.
 */
package app.register;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing;
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordData;
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail;
import com.lanvavio.zenvovan.view.register.WebActivity;

public final class OpenLinkOrDialListener implements View.OnClickListener {
    private final Object target; // 第一个參數
    private final Object data;   // 第二个參數
    private final int $id$;

    public OpenLinkOrDialListener(int id, Object target, Object data) {
        this.$id$ = id;
        this.target = target; // 第一个參數
        this.data   = data;   // 第二个參數
    }

    @Override
    public void onClick(final View view) {
        switch (this.$id$) {
            case 0: { // 開啟 ibon 列印網頁
                CompanyAuditFragment companyAuditFragment = (CompanyAuditFragment) target;
                GetCompanyAuditing getCompanyAuditing = (GetCompanyAuditing) data;
                // The page address comes from getIbon_url() of the audit data and is sent under
                // the "URL" extra, with a fixed title under "title".
                Intent intent = new Intent(companyAuditFragment.getContext(), WebActivity.class);
                intent.putExtra("URL", getCompanyAuditing.getData().getIbon_url());
                intent.putExtra("title", "ibon列印");
                companyAuditFragment.startActivity(intent);
                break;
            }

            default: { // 撥打聯絡電話
                InterviewRecordData interviewRecordData = (InterviewRecordData) data;
                // ACTION_DIAL only opens the dialer with the number filled in, for example
                // "tel:123", and leaves the user to place the call, so no call permission is
                // needed.
                Intent intent2 = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + interviewRecordData.getContact_tel_phone()));
                ZalmeLinDetail zalmeLinDetail = (ZalmeLinDetail) target;
                zalmeLinDetail.startActivity(intent2);
                break;
            }
        }

    }
}
