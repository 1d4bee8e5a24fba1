/* Stand-in for RxHttpUtils' loading-view callback (not served by any registry). */
package com.allen.library.interfaces;

public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
