/*
 * Holds one process-wide mutable list of company info items; getList returns that same object, and
 * setList replaces it outright.
 */
package com.lanvavio.zenvovan.model.local.companyInfo;

import java.util.ArrayList;

public final class CompanyInfoLocalDataKt {

    private static ArrayList<CompanyInfoItem> list=new ArrayList<>();

    public static final ArrayList<CompanyInfoItem>getList(){
        return list;
    }

    public static final void setList(ArrayList<CompanyInfoItem>arrayList){
        list=arrayList;
    }
}
