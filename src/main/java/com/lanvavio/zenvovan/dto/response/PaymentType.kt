/*
 * Links each payment option to an integer code and a drawable resource, and looks up an option
 * from its code given as text.
 */
package com.lanvavio.zenvovan.dto.response

import com.lanvavio.zenvovan.R

enum class PaymentType(val resultCode: Int, val imgRes: Int) {
    MonthlyPayment(1, R.drawable.zenvovan_monthly_payment),
    QuarterlyPayment(2, R.drawable.zenvovan_quarterly_payment),
    HalfYearlyPayment(3, R.drawable.zenvovan_half_yearly_payment),
    AnnualyPayment(4, R.drawable.zenvovan_annualy_payment),
    BimonthlyPayment(5, R.drawable.zenvovan_bimonthly_payment),
    OnePettyPayment(6, R.drawable.zenvovan_one_petty_payment),
    ThreePettyPayment(7, R.drawable.zenvovan_three_petty_payment),
    TenPettyPayment(8, R.drawable.zenvovan_ten_petty_payment),
    FlagshipSmallPayment(9, R.drawable.zenvovan_flagship_small_payment),
    FlagshipGigPayment(10, R.drawable.zenvovan_flagship_gig_payment),
    TwoPettyPayment(11, R.drawable.zenvovan_two_petty_payment),
    FivePettyPayment(12, R.drawable.zenvovan_five_petty_payment);

    companion object {
        /**
         * Parses the text as an integer, then checks the constants in declaration order for a
         * matching resultCode; for example "3" returns HalfYearlyPayment, while "13" or "abc"
         * return null.
         */
        fun getPaymentType(programStyle: String): PaymentType? {
            val intValue: Int? = programStyle.toIntOrNull()
            if (intValue != null) {
                // Codes 1 to 12 are each used once, so the first match is the only one; a new
                // constant must take an unused code or this lookup returns the earlier constant
                // instead.
                for (type: PaymentType in PaymentType.values()) {
                    if (type.resultCode == intValue) {
                        return type
                    }
                }
            }
            return null
        }
    }
}
