/*
 * Callback that reports an outcome as a success flag, an error message and an array of extra
 * string arguments.
 */
package com.telbenex.base.config;

/**
 * 结果返回接口
 */

public interface ResultListener {

    void onResult(boolean success, String errorMsg, String[] args);

}
