/*
 * Pair of int bounds with value-based equals and hashCode; the fields are public and mutable, so
 * changing a Range held in a hash set breaks lookup.
 */
package layout.geometry;

/**
 * 范围
 */

public class Range {

    /**
     * 最小值
     */
    public int min;

    /**
     * 最大值
     */
    public int max;

    public Range(int min, int max){
        this.min = min;
        this.max = max;
    }

    /**
     * 范围是否有效
     * @return boolean
     */
    public boolean isValid(){
        // Only non-negativity is checked, not order: Range(5, 2) is valid while Range(-1, 3) is
        // not.
        return this.min >= 0 && this.max >= 0;
    }

    /**
     * 获取最大值
     *
     * @return int
     */
    public int getMax() {
        return max;
    }

    /**
     * 获取最小值
     *
     * @return int
     */
    public int getMin() {
        return min;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;

        if(obj == null || Range.class != obj.getClass())
            return false;

        Range range = (Range)obj;
        if(this.min != range.min)
            return false;
        if(this.max != range.max)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: Range(1, 2) hashes to 33.
        return min * 31 + max;
    }

    @Override
    public String toString() {
        return "{min=" + min + ", max=" + max + "}";
    }
}
