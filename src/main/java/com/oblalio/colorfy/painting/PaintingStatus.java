/*
 * Holds a count of painted regions and a count of total regions; the constructor takes the total
 * first and the painted count second.
 */
package com.oblalio.colorfy.painting;

public class PaintingStatus {
    private int numPaintedRegions;
    private int numTotalRegions;

    public PaintingStatus(int numTotalRegions, int numPaintedRegions) {
        super();

        this.numTotalRegions = numTotalRegions;
        this.numPaintedRegions = numPaintedRegions;
    }

    public int getNumPaintedRegions() {
        return numPaintedRegions;
    }

    public int getNumTotalRegions() {
        return numTotalRegions;
    }
}
