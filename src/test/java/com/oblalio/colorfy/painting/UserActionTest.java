/*
 * Checks UserAction's binary records: serialize writes a paint action into a ByteBuffer and
 * deserialize reads one back for a given layout version. The version decides which fields exist
 * and in what order, so older and unknown versions are tested with buffers built by hand.
 */
package com.oblalio.colorfy.painting;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

/**
 * The history file's action records: what is written is read back whole, older layouts keep
 * their field order, and an unknown layout reads as a plain paint.
 */
public class UserActionTest {

    @Test
    public void version3RecordReadsBackWhole() {
        UserAction paint = UserAction.paint(0xFF112233, 0xFFFFFFFF, 10, 7, 20, 8,
                UserAction.GradientType.RADIAL, UserAction.GradientType.AXIAL,
                UserAction.BrushType.OIL, UserAction.BrushType.PEN);
        // One version 3 record must fit in these 28 bytes, or serialize throws
        // BufferOverflowException; flip then makes the written bytes readable from the start.
        ByteBuffer bb = ByteBuffer.allocate(28).order(ByteOrder.nativeOrder());
        paint.serialize(bb);
        bb.flip();

        UserAction read = UserAction.deserialize(bb, 3);

        assertEquals(UserAction.Type.PAINT, read.getType());
        assertEquals(0xFF112233, read.getColorTo());
        assertEquals(0xFFFFFFFF, read.getColorFrom());
        assertEquals(10, read.getXTo());
        assertEquals(7, read.getXFrom());
        assertEquals(20, read.getYTo());
        assertEquals(8, read.getYFrom());
        assertEquals(UserAction.GradientType.RADIAL, read.getGradientTo());
        assertEquals(UserAction.GradientType.AXIAL, read.getGradientFrom());
        assertEquals(UserAction.BrushType.OIL, read.getBrushTo());
        assertEquals(UserAction.BrushType.PEN, read.getBrushFrom());
    }

    @Test
    public void version2StoresTheFromGradientFirst() {
        // A version 2 record built by hand: an int, four shorts, two ints, then two gradient
        // ordinals, 24 bytes in all. It has no brush fields, so the brushes read back as DEFAULT.
        ByteBuffer bb = ByteBuffer.allocate(24);
        bb.putInt(0).putShort((short) 1).putShort((short) 2).putShort((short) 3).putShort((short) 4);
        bb.putInt(5).putInt(6);
        bb.putShort((short) UserAction.GradientType.AXIAL.ordinal()).putShort((short) UserAction.GradientType.RADIAL.ordinal());
        bb.flip();

        UserAction read = UserAction.deserialize(bb, 2);

        assertEquals(UserAction.GradientType.AXIAL, read.getGradientFrom());
        assertEquals(UserAction.GradientType.RADIAL, read.getGradientTo());
        assertEquals(UserAction.BrushType.DEFAULT, read.getBrushTo());
    }

    @Test
    public void unknownVersionReadsNothingAndGivesAPlainPaint() {
        ByteBuffer bb = ByteBuffer.allocate(4);

        // For version 9 nothing is consumed, so the position stays 0, and the result is a PAINT
        // whose xTo is -1.
        UserAction read = UserAction.deserialize(bb, 9);

        assertEquals(UserAction.Type.PAINT, read.getType());
        assertEquals(-1, read.getXTo());
        assertEquals(0, bb.position());
    }
}
