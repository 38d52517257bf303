/*
 * Final class with no members; it does not implement AdvanceDataSource.
 */
package com.lanvavio.zenvovan.model.source.repository.advanceMenu;

public final class AdvanceRepository {
}
