/*
 * Records one paint or undo step with both the new and the previous colour, position, gradient and
 * brush, and converts it to and from a ByteBuffer. The paint and undo factories build the two
 * kinds. serialize writes the newest layout, and deserialize reads any known stored layout by
 * version number.
 */
package com.oblalio.colorfy.painting;

import java.nio.ByteBuffer;

public class UserAction {

    private BrushType brushFrom;
    private BrushType brushTo;
    private int colorFrom;
    private int colorTo;
    private GradientType gradientFrom;
    private GradientType gradientTo;
    private Type type;
    private int xFrom;
    private int xTo;
    private int yFrom;
    private int yTo;

    public UserAction(Type type, int colorTo, int colorFrom, int xTo, int xFrom, int yTo, int yFrom,
                      GradientType gradientTypeTo, GradientType gradientTypeFrom, BrushType brushTypeTo, BrushType brushTypeFrom) {
        super();

        this.type = type;
        this.colorTo = colorTo;
        this.colorFrom = colorFrom;
        this.xTo = xTo;
        this.yTo = yTo;
        this.xFrom = xFrom;
        this.yFrom = yFrom;

        this.gradientFrom = gradientTypeFrom;
        this.gradientTo = gradientTypeTo;
        this.brushFrom = brushTypeFrom;
        this.brushTo = brushTypeTo;
    }

    /**
     * Reads one action in the layout of the given version. Versions 0 and 1 hold 16 bytes: type,
     * xTo, yTo and two colours. They leave the From coordinates at -1, the gradients NONE and the
     * brushes DEFAULT. Version 2 holds 24 bytes with gradients, and version 3 holds 28 bytes and
     * matches serialize. Any other version reads nothing and yields a PAINT with colours 0 and
     * coordinates -1.
     */
    public static UserAction deserialize(ByteBuffer bb, int version) {

        short xTo = -1, yTo = -1, xFrom = -1, yFrom = -1;
        int colorTo = 0, colorFrom = 0, type = 0;
        GradientType gradientTypeTo = GradientType.NONE;
        GradientType gradientTypeFrom = GradientType.NONE;
        BrushType brushTypeTo = BrushType.DEFAULT;
        BrushType brushTypeFrom = BrushType.DEFAULT;

        switch (version) {
            case 0:
            case 1:
                type = bb.getInt();
                xTo = bb.getShort();
                yTo = bb.getShort();
                colorTo = bb.getInt();
                colorFrom = bb.getInt();
                break;
            case 2:
                type = bb.getInt();
                xTo = bb.getShort();
                xFrom = bb.getShort();
                yTo = bb.getShort();
                yFrom = bb.getShort();
                colorTo = bb.getInt();
                colorFrom = bb.getInt();
                // Version 2 stores the From gradient before the To gradient, the reverse of
                // version 3 and serialize.
                gradientTypeFrom = GradientType.values()[bb.getShort()];
                gradientTypeTo = GradientType.values()[bb.getShort()];
                break;
            case 3:
                type = bb.getInt();
                xTo = bb.getShort();
                xFrom = bb.getShort();
                yTo = bb.getShort();
                yFrom = bb.getShort();
                colorTo = bb.getInt();
                colorFrom = bb.getInt();
                // Stored ordinals index the enum arrays directly, so a value outside an enum
                // throws ArrayIndexOutOfBoundsException.
                gradientTypeTo = GradientType.values()[bb.getShort()];
                gradientTypeFrom = GradientType.values()[bb.getShort()];
                brushTypeTo = BrushType.values()[bb.getShort()];
                brushTypeFrom = BrushType.values()[bb.getShort()];
                break;
        }

        return new UserAction(Type.values()[type], colorTo, colorFrom, xTo, xFrom, yTo, yFrom,
                gradientTypeTo, gradientTypeFrom, brushTypeTo, brushTypeFrom);
    }

    public static UserAction paint(int colorTo, int colorFrom, int xTo,
                                   int xFrom, int yTo, int yFrom,
                                   GradientType gradientTo,
                                   GradientType gradientFrom,
                                   BrushType brushTo,
                                   BrushType brushFrom) {
        return new UserAction(Type.PAINT, colorTo, colorFrom, xTo, xFrom, yTo, yFrom, gradientTo, gradientFrom,
                              brushTo, brushFrom);
    }

    /**
     * An undo carries no data of its own: every coordinate and colour is -1, with gradient NONE
     * and brush DEFAULT.
     */
    public static UserAction undo() {
        return new UserAction(Type.UNDO, -1, -1, -1, -1, -1, -1, GradientType.NONE, GradientType.NONE,
                BrushType.DEFAULT, BrushType.DEFAULT);
    }

    public BrushType getBrushFrom() {
        return this.brushFrom;
    }

    public BrushType getBrushTo() {
        return this.brushTo;
    }

    public int getColorFrom() {
        return this.colorFrom;
    }

    public int getColorTo() {
        return this.colorTo;
    }

    public GradientType getGradientFrom() {
        return this.gradientFrom;
    }

    public GradientType getGradientTo() {
        return this.gradientTo;
    }

    public Type getType() {
        return this.type;
    }

    public int getXFrom() {
        return this.xFrom;
    }

    public int getXTo() {
        return this.xTo;
    }

    public int getYFrom() {
        return this.yFrom;
    }

    public int getYTo() {
        return this.yTo;
    }

    /**
     * Writes the version 3 layout, 28 bytes in all. Coordinates are cast to short, so values above
     * 32767 wrap; 40000, for example, is stored as -25536.
     */
    public void serialize(ByteBuffer bb) {
        bb.putInt(this.type.ordinal());
        bb.putShort((short) this.xTo).putShort((short) this.xFrom);
        bb.putShort((short) this.yTo).putShort((short) this.yFrom);
        bb.putInt(this.colorTo).putInt(this.colorFrom);
        bb.putShort((short) this.gradientTo.ordinal()).putShort((short) this.gradientFrom.ordinal());
        bb.putShort((short) this.brushTo.ordinal()).putShort((short) this.brushFrom.ordinal());
    }

    /**
     * These enums are stored by ordinal, so reordering or inserting constants changes what saved
     * data means.
     */
    enum Type {
        PAINT, UNDO
    }

    public static enum GradientType {
        NONE, RADIAL, AXIAL
    }

    public static enum BrushType {
        DEFAULT, PEN, CRAYON, OIL
    }
}
