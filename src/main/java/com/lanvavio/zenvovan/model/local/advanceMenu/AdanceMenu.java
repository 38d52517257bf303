/*
 * Thin accessor that returns the full menu data held by the shared IndustryDataRepository
 * instance.
 */
package com.lanvavio.zenvovan.model.local.advanceMenu;

import menu.MenuData;

import store.IndustryDataRepository;

public final class AdanceMenu {
    public final MenuData getAllList(){
        return IndustryDataRepository.shared.getAllList();
    }
}
