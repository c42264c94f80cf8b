/*
 * Width and height pair with value-based equals and hashCode and a derived area; the fields are
 * public, so editing a Size2 after hashing changes its hash.
 */
package layout.geometry;

/**
 * 表示二维尺寸
 */

public class Size2 {

    /**
     * 宽
     */
    public int width;

    /**
     * 高
     */
    public int height;

    public Size2(int width, int height){
        this.width = width;
        this.height = height;
    }

    /**
     * 获取面积
     *
     * @return int
     */
    public int getArea() {
        // int multiplication wraps on overflow: 1920 x 1080 gives 2073600, but 50000 x 50000
        // exceeds Integer.MAX_VALUE and wraps to a negative number.
        return width * height;
    }

    /**
     * 获取二维尺寸的高
     *
     * @return int
     */
    public int getHeight() {
        return height;
    }

    /**
     * 获取二维尺寸的宽
     *
     * @return int
     */
    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || Size2.class != obj.getClass())
            return false;

        Size2 size2 = (Size2)obj;
        if(this.width != size2.width)
            return false;
        if(this.height != size2.height)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: Size2(2, 3) hashes to 65, the same as Size2(0, 65); equals still tells them
        // apart.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "{width=" + width + ", height=" + height + "}";
    }
}
