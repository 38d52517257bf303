/*
 * Row kinds for company info form items, assigned to each field in CompanyInfoLocalData.
 */
package com.lanvavio.zenvovan.model.local.companyInfo;

public enum CompanyInfoViewType{
    Normal,InputTel,InputCap,CheckShow,Menu
}
