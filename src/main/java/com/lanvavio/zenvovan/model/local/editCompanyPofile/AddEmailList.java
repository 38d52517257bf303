/*
 * Keeps one reusable list of six AddEMailItem rows, each built with a null first argument.
 * getInitList resets that same ArrayList and returns it, and getList hands back its current
 * contents without rebuilding, so both calls return one shared object.
 */
package com.lanvavio.zenvovan.model.local.editCompanyPofile;

import java.util.ArrayList;

public final class AddEmailList {
    private final ArrayList<AddEMailItem> list = new ArrayList<>();

    public final ArrayList<AddEMailItem> getInitList() {
        // Clearing before refilling keeps exactly six rows on repeated calls instead of adding six
        // more each time.
        list.clear();
        // The first row alone is shown (true), the other five are hidden.
        AddEMailItem addEMailItem = new AddEMailItem(null, true);
        list.add(addEMailItem);
        AddEMailItem addEMailItem2 = new AddEMailItem(null, false);
        list.add(addEMailItem2);
        AddEMailItem addEMailItem3 = new AddEMailItem(null, false);
        list.add(addEMailItem3);
        AddEMailItem addEMailItem4 = new AddEMailItem(null, false);
        list.add(addEMailItem4);
        AddEMailItem addEMailItem5 = new AddEMailItem(null, false);
        list.add(addEMailItem5);
        AddEMailItem addEMailItem6 = new AddEMailItem(null, false);
        list.add(addEMailItem6);
        return list;
    }

    public final ArrayList<AddEMailItem> getList() {
        return list;
    }
}
