// Stand-in for com.yydcdut:sdlv 0.7.x (not served): the slide menu of the rows (this app adds no items).
package com.yydcdut.sdlv;

public class Menu {
    private final boolean wannaOver;

    public Menu(boolean wannaOver) {
        this.wannaOver = wannaOver;
    }

    public boolean isWannaOver() {
        return wannaOver;
    }
}
