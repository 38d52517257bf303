/*
 * Empty interface for advance-menu data access; it declares no methods.
 */
package com.lanvavio.zenvovan.model.source.repository.advanceMenu;

public interface AdvanceDataSource {
}
