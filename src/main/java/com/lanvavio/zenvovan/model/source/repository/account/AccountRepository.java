/*
 * Implements the account API contract by forwarding each call, with its argument unchanged, to one
 * AccountRemoteDataSource and returning that source's Observable as is, with no caching or
 * mapping. One shared repository is built in InstanceHolder's static initializer from
 * AccountRemoteDataSource.Companion.getInstance(), and Companion.getInstance() hands out that same
 * object.
 */
package com.lanvavio.zenvovan.model.source.repository.account;

import com.lanvavio.zenvovan.model.data.callApiParameter.LoginParameter;
import com.lanvavio.zenvovan.model.source.remote.account.AccountRemoteDataSource;

import hf.Intrinsics;

import qi.ApiResponse;

import ud.Observable;

import we.DefaultConstructorMarker;

import y1.LoginResponse;
import y1.LogoutResponse;
import y1.OrderInfoResponse;
import y1.PushChangeResponse;

public final class AccountRepository implements AccountDataSource {

    private final AccountRemoteDataSource accountRemoteDataSource;

    public AccountRepository(AccountRemoteDataSource accountRemoteDataSource) {
        Intrinsics.h(accountRemoteDataSource, "accountRemoteDataSource");
        this.accountRemoteDataSource = accountRemoteDataSource;
    }

    public final AccountRemoteDataSource getAccountRemoteDataSource() {
        return this.accountRemoteDataSource;
    }

    @Override
    public Observable<ApiResponse<LoginResponse>> postLogin(LoginParameter loginParameter) {
        Intrinsics.h(loginParameter, "loginParameter");
        return accountRemoteDataSource.postLogin(loginParameter);
    }

    @Override
    public Observable<ApiResponse<LogoutResponse>> postLogout() {
        return accountRemoteDataSource.postLogout();
    }

    @Override
    public Observable<ApiResponse<OrderInfoResponse>> postOrderInfo() {
        return accountRemoteDataSource.postOrderInfo();
    }

    @Override
    public Observable<ApiResponse<PushChangeResponse>> postPushChange() {
        return accountRemoteDataSource.postPushChange();
    }

    /**
     * The static initializer runs once, when InstanceHolder is first used, so the repository and
     * its remote source are built on the first Companion.getInstance() call rather than when the
     * class loads; the JVM's class initialization rules give concurrent first callers the same
     * instance.
     */
    public static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        private static final AccountRepository instance;

        private InstanceHolder() {
        }

        static {
            AccountRemoteDataSource.Companion companion = AccountRemoteDataSource.Companion;
            instance = new AccountRepository(companion.getInstance());
        }

        public final AccountRepository getInstance() {
            return instance;
        }
    }

    /**
     * Built through the marker constructor, which only forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountRepository getInstance() {
            return InstanceHolder.INSTANCE.getInstance();
        }
    }
}
