/*
 * Turns a click into a select callback on one of two adapters, chosen by kind: kind 0 sends an
 * ad's id and URL to the ad pager's handler, and any other kind sends a folder's value and text to
 * the folder menu's listener. The target must be the adapter that matches kind, or the cast throws
 * ClassCastException.
 */
package app.ads.pager;

import android.view.View;

import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData;
import com.lanvavio.service_talent_android.dto.response.Ads;

import java.util.ArrayList;

import account.AdClickHandler;
import app.talent.ui.FolderMenuAdapter;
import app.talent.ui.FolderSelectListener;

public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public AdClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdPagerAdapter adPagerAdapter = (AdPagerAdapter) this.target;
                AdClickHandler clickHandler = adPagerAdapter.getAdSelectListener();
                ArrayList ads = adPagerAdapter.getItems();
                int size = ads.size();
                int i = this.position;
                // Position wraps with %, so a looping pager page past the end of the list still
                // maps to an ad: 3 ads and position 7 give index 1. The list must not be empty.
                clickHandler.invoke(String.valueOf(((Ads) ads.get(i % size)).getA_id()), ((Ads) ads.get(i % ads.size())).getAdUrl());
                return;
            default:
                FolderMenuAdapter folderMenuAdapter = (FolderMenuAdapter) this.target;
                FolderSelectListener folderSelectListener = folderMenuAdapter.getSelectListener();
                ArrayList<CollectFoldersMenuData> arrayList = folderMenuAdapter.getMenuItems();
                int i2 = this.position;
                folderSelectListener.onFolderSelected(String.valueOf(arrayList.get(i2).getValue()), folderMenuAdapter.getMenuItems().get(i2).getText());
                return;
        }
    }
}
