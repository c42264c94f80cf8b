package layout.geometry;

/**
 * Z轴顺序
 */

public enum ZOrder {

    /**
     * 背面,取值小于0
     */
    BACK(-1),

    /**
     * 前面,取值小于0
     */
    FRONT(-2),

    /**
     * 同级别0
     */
    TARGET0(0),

    /**
     * 高级别1
     */
    TARGET1(1),

    /**
     * 更高级别2
     */
    TARGET2(2),

    /**
     * 级别3
     */
    TARGET3(3),

    /**
     * 级别4
     */
    TARGET4(4),

    /**
     * 级别5
     */
    TARGET5(5),

    ;

    /**
     * 值
     */
    public int value;

    /**
     * 是否属于正向Z
     */
    public boolean front;

    /**
     * front is not set here, so it starts false for every constant. Enum constants are shared, so
     * a setFront call is seen by every user.
     */
    ZOrder(int z){
        this.value = z;
    }

    /**
     * 获取值
     * @return int
     */
    public int getValue() {
        return value;
    }

    /**
     * 是否属于正向Z
     * @return boolean
     */
    public boolean isFront() {
        return front;
    }

    /**
     * 是否属于正向Z
     *
     * @param front front
     */
    public void setFront(boolean front) {
        this.front = front;
    }
}
