/*
 * Holds one reusable list of six AddEMailItem rows. getInitList refills that ArrayList in place
 * and returns it, and getList returns the same object, so a reference taken earlier sees each
 * reset.
 */
package com.lanvavio.zenvovan.model.local.job;

import java.util.ArrayList;

public final class AddEmailList {
    private final ArrayList<AddEMailItem> list = new ArrayList<>();

    public final ArrayList<AddEMailItem> getInitList() {
        list.clear();
        // Only this first row is built with true; the other five get false, and every row starts
        // with a null first argument.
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
