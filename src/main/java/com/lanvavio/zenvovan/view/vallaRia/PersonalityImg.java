/*
 * Empty final class: no fields, no methods and only the default constructor.
 */
package com.lanvavio.zenvovan.view.vallaRia;

public final class PersonalityImg {
}
