package com.lanvavio.zenvovan;

public final class BuildConfig {}
