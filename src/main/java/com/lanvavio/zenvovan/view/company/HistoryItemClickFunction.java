/*
 * Forwards a grid item click to the EditCompanyPhotos instance it was built with; onCreate
 * installs it as the adapter's onItemClick. A clicked HistoryEntryInfos whose state is not
 * UPLOADING sets pauseCopyOfUploadLinks, so copyUploadLinks does nothing until that flag is
 * cleared.
 */
package com.lanvavio.zenvovan.view.company;

import history.HistoryEntryInfos;

import ig.l_2;

import jg.h_2;
import jg.i_2;

import upload.UploadState;

public final class HistoryItemClickFunction extends h_2 implements l_2 {
    public HistoryItemClickFunction(Object receiver) {
        super(1, receiver, EditCompanyPhotos.class, "itemInHistoryListClicked", "itemInHistoryListClicked(Lcom/lanvavio/zenvovan/view/company/history/HistoryEntryInfos;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryEntryInfos entryInfo = (HistoryEntryInfos) obj;
        i_2.f(entryInfo, "p0");
        EditCompanyPhotos editCompanyPhotos = (EditCompanyPhotos) this.h;
        int none = EditCompanyPhotos.NONE;
        editCompanyPhotos.getClass();
        if (entryInfo.uploadState != UploadState.UPLOADING) {
            editCompanyPhotos.pauseCopyOfUploadLinks = true;
        }
        return yf.j_2.a;
    }
}
