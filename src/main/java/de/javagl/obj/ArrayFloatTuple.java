package de.javagl.obj;

import java.util.Arrays;

/**
 * An implementation of a {@link FloatTuple} that stores the components in a
 * float array.
 */
final class ArrayFloatTuple implements FloatTuple {
    /**
     * The components of this tuple
     */
    private final float[] components;

    /**
     * Creates a ArrayFloatTuple with the given values. Note that the
     * values are not copied!
     * 
     * @param components The values
     */
    ArrayFloatTuple(float components[]) {
        // The caller's array is shared, so the setters write through to it and outside changes
        // show here.
        this.components = components;
    }

    /**
     * Creates a copy of the components of the given tuple
     *
     * @param t The tuple to copy
     * @return The copied components
     */
    private static float[] copyComponents(FloatTuple t) {
        // Another ArrayFloatTuple is cloned directly. Any other tuple is copied through get() for
        // each of its dimensions.
        if (t instanceof ArrayFloatTuple) {
            ArrayFloatTuple other = (ArrayFloatTuple) t;
            float duplicate[] = other.components.clone();
            return duplicate;
        }
        float duplicate[] = new float[t.getDimensions()];
        for (int i = 0; i < duplicate.length; i++) {
            duplicate[i] = t.get(i);
        }
        return duplicate;
    }

    /**
     * Creates a new ArrayFloatTuple with the given values
     * @param x The X value
     * @param y The Y value
     * @param z The Z value
     * @param w The W value
     */
    ArrayFloatTuple(float x, float y, float z, float w) {
        // The dimension is fixed at construction. On a three-component tuple, getW throws
        // ArrayIndexOutOfBoundsException.
        this(new float[] { x, y, z, w });
    }

    /**
     * Creates a new ArrayFloatTuple with the given values
     * @param x The X value
     * @param y The Y value
     * @param z The Z value
     */
    ArrayFloatTuple(float x, float y, float z) {
        this(new float[] { x, y, z });
    }

    /**
     * Creates a new ArrayFloatTuple with the given values
     * @param x The X value
     * @param y The Y value
     */
    ArrayFloatTuple(float x, float y) {
        this(new float[] { x, y });
    }

    /**
     * Creates a new ArrayFloatTuple with the given value
     * @param x The X value
     */
    ArrayFloatTuple(float x) {
        this(new float[] { x });
    }

    /**
     * Creates a duplicate of the given tuple
     * 
     * @param t The tuple to clone
     */
    ArrayFloatTuple(FloatTuple t) {
        this(copyComponents(t));
    }

    @Override
    public float get(int index) {
        return components[index];
    }

    /**
     * Set the x component 
     * 
     * @param x The new x component
     */
    void setX(float x) {
        // Mutates in place, so every holder of this tuple sees the change.
        components[0] = x;
    }

    /**
     * Set the y component 
     * 
     * @param y The new y component
     */
    void setY(float y) {
        components[1] = y;
    }

    /**
     * Set the z component 
     * 
     * @param z The new z component
     */
    void setZ(float z) {
        components[2] = z;
    }

    @Override
    public int getDimensions() {
        return components.length;
    }

    @Override
    public float getX() {
        return components[0];
    }

    @Override
    public float getY() {
        return components[1];
    }

    @Override
    public float getZ() {
        return components[2];
    }

    @Override
    public float getW() {
        return components[3];
    }

    @Override
    public int hashCode() {
        // Hashes the same bit patterns that Arrays.equals compares, so equal ArrayFloatTuples hash
        // alike.
        return Arrays.hashCode(components);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof ArrayFloatTuple) {
            ArrayFloatTuple other = (ArrayFloatTuple) obj;
            // Arrays.equals compares float bits, so NaN equals NaN and 0.0f differs from -0.0f.
            // The loop below uses ==, which gives the opposite results.
            return Arrays.equals(components, other.components);
        }
        if (!(obj instanceof FloatTuple)) {
            return false;
        }
        FloatTuple other = (FloatTuple) obj;
        if (other.getDimensions() != getDimensions()) {
            return false;
        }
        for (int i = 0; i < getDimensions(); i++) {
            if (get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // For example, a tuple of 1, 2 and 3 prints as (1.0,2.0,3.0).
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (int i = 0; i < getDimensions(); i++) {
            sb.append(get(i));
            if (i < getDimensions() - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        return sb.toString();
    }

}
