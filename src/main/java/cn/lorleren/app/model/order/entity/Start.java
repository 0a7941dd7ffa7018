package cn.lorleren.app.model.order.entity;

/**
 * One rating star; start is true when it is lit.
 */
public class Start {

    private boolean start;

    public boolean isStart() {
        return start;
    }
}
