/*
 * Applies a tone curve read from a curve file. setFromCurveFileInputStream parses control points
 * for a composite curve and three channel curves, fits a natural cubic spline through each, and
 * turns them into three 256-entry lookup tables. On the first newTextureReady the tables are
 * packed into a 256×1 RGBA texture that becomes the second shader input, and each pixel channel is
 * replaced by the texel its own level selects. The curve file must be loaded before the first
 * frame, because the upload reads the tables. Later loads change the tables, but the texture is
 * rebuilt only after destroy clears its handle.
 */
package com.oblalio.colorfy.newfilters.imagefilters;

import android.graphics.Point;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GPUImageToneCurveFilter extends MultiInputFilter {

    /**
     * Control points in file order until computeCurveOffsets sorts each array in place by x.
     */
    private Point[] rgbCurvePoints;
    private Point[] redCurvePoints;
    private Point[] greenCurvePoints;
    private Point[] blueCurvePoints;
    /**
     * Final output level, 0 to 255, indexed by input level; after the identity fallback, green and
     * blue alias the red array.
     */
    private int[] redLookup, greenLookup, blueLookup;
    /**
     * One-element array filled by glGenTextures. It is null before the first upload and after
     * destroy, and that null is what triggers a fresh upload.
     */
    private int[] curveTextureHandle;


    /**
     * Lookup coordinates are the channel levels themselves, and edge clamping keeps level 255 on
     * the last texel.
     */
    String fragmentShaderSource = " varying highp vec2 v_TexCoord;\n" +
            " uniform sampler2D u_Texture0;\n" +
            " uniform sampler2D u_Texture1;\n" +
            "\n" +
            " void main()\n" +
            " {\n" +
            "     lowp vec4 textureColor = texture2D(u_Texture0, v_TexCoord);\n" +
            "     lowp float redCurveValue = texture2D(u_Texture1, vec2(textureColor.r, 0.0)).r;\n" +
            "     lowp float greenCurveValue = texture2D(u_Texture1, vec2(textureColor.g, 0.0)).g;\n" +
            "     lowp float blueCurveValue = texture2D(u_Texture1, vec2(textureColor.b, 0.0)).b;\n" +
            "\n" +
            "     gl_FragColor = vec4(redCurveValue, greenCurveValue, blueCurveValue, textureColor.a);\n" +
            " }";


        /**
         * Two inputs: the image, and this filter's own lookup texture.
         */
        public GPUImageToneCurveFilter() {
            super(2);
        }

        @Override
        protected String getFragmentShader() {
            return fragmentShaderSource;
        }

        /**
         * Locations are reset whenever a different source arrives, so slot 0 always tracks the
         * current image source. The lookup texture is handed to the superclass with this filter as
         * its source, matching the slot 1 registration, and that happens before the image texture
         * is passed.
         */
        @Override
        public void newTextureReady(int textureId, final GLTextureOutputRenderer source, boolean isNew) {
            // The image input is texture unit 0, and the lookup texture is used for unit 1
            if (filterLocations.size() < 2 ||
                    !source.equals(filterLocations.get(0))) {
                clearRegisteredFilterLocations();
                registerFilterLocation(source, 0);
                registerFilterLocation(this, 1);
            }

            // Uploads at most once per texture handle, so tables loaded afterwards reach the GPU
            // only after destroy nulls the handle. This requires setFromCurveFileInputStream to
            // have run, because the upload reads the lookup tables.
            if (curveTextureHandle == null || curveTextureHandle[0] == 0 ) {
                uploadLookupTexture();
            }
            super.newTextureReady(curveTextureHandle[0], this, isNew);
            super.newTextureReady(textureId, source, isNew);
        }

        /**
         * Packs the three outputs for level i into one int per texel: red in bits 0-7, green in
         * 8-15, blue in 16-23 and opaque alpha on top, so 10, 20, 30 gives 0xFF1E140A. On a
         * little-endian device the wrapped buffer's native order puts the low byte first in
         * memory, so that byte lands in the texel's R component.
         */
        private void uploadLookupTexture(){
            int [] valuesAcv = new int[256];
            for (int i = 0; i < 256; i++) {
                int red = redLookup[i] & 0xFF ;
                int green = (greenLookup[i] << 8) & 0xFF00;
                int blue = (blueLookup[i] << 16) & 0xFF0000;
                int alpha = (0xFF << 24) & 0xFF000000;
                valuesAcv[i] = red | green | blue | alpha;
            }
            //Upload the texture to the GPU
            curveTextureHandle = new int[1];
            GLES20.glGenTextures(1, curveTextureHandle, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTextureHandle[0]);
            // Nearest sampling maps level k, sampled as k/255, to texel floor(k × 256/255). That
            // is k for every k below 255, for example 128 → 128.5 → texel 128, so neighboring
            // levels are never blended.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, IntBuffer.wrap(valuesAcv));

        }

        @Override
        public void destroy(){
            super.destroy();

            if (curveTextureHandle != null && curveTextureHandle[0] != 0){
                GLES20.glDeleteTextures(1, curveTextureHandle, 0);
                // Nulling the handle makes the next newTextureReady upload again from the current
                // tables.
                curveTextureHandle = null;
            }
        }


    /**
     * Returns, for each x, the vertical offset y − x of the interpolated curve from the identity
     * line, which setFromCurveFileInputStream adds to the matching level. The sort mutates the
     * passed array, which here is one of the curve point fields.
     */
    private float[] computeCurveOffsets(Point[] cp){

            //Sort those points.
        Arrays.sort(cp, new Comparator(){
            public int compareByX(Point p1, Point p2)
            {
                return (p1.x-p2.x);
            }

            @Override
            public int compare(Object p1, Object p2)
            {
                return compareByX((Point) p1, (Point) p2);
            }
        });

            List<Point> splinePoints = interpolateCurvePoints(cp);

            // Levels below the first interpolated x are filled with output 0, and levels after the
            // last one with 255. The caller indexes the result by level, so it needs exactly one
            // point per x from 0 to 255.
            if (splinePoints.get(0).x>0){
                for (int x = splinePoints.get(0).x - 1; x >= 0; x--){
                    splinePoints.add(0, new Point(x, 0));
                }
            }
            if (splinePoints.get(splinePoints.size()-1).x < 255){
                for (int x = splinePoints.get(splinePoints.size()-1).x + 1; x < 256; x++){
                    splinePoints.add(new Point(x, 255));
                }
            }
            float[] newOffsets = new float[splinePoints.size()];
            for (int i = 0; i < splinePoints.size(); i++){
                Point point = splinePoints.get(i);
                // Measured against (x, x) on the identity line, the distance reduces to |y − x|,
                // and the sign flip makes it y − x. Point (100, 120) gives +20 and (100, 80) gives
                // −20.
                Point currentPoint = new Point(point.x, point.x);
                float dist = (float) Math.sqrt(Math.pow((currentPoint.x - point.x),2) + Math.pow((currentPoint.y - point.y), 2));
                if ((currentPoint.y > point.y)){
                    dist = -dist;
                }
                newOffsets[i] = dist;
            }

            return newOffsets;
    }



    /**
     * Evaluates the spline at every integer x from each control point up to, but not including,
     * the next one, using the second derivatives from computeSplineDerivatives. The last control
     * point is appended only when exactly 255 points were produced, as when the curve spans x from
     * 0 to 255. For example, points (0,0) and (255,255) give zero derivatives, so y = 255t and x
     * 128 maps to 128.
     */
    private List interpolateCurvePoints(Point[] cp){
        double[] derivatives = computeSplineDerivatives(cp);
        int n = derivatives.length;
        if(n < 1) {
            return null;
        }

        List pointList = new ArrayList<>(n + 1);
        for(int k=0 ; k<n-1; k++) {
            Point b1 = cp[k];
            Point b2 = cp[k+1];
            for(int x=b1.x ; x<b2.x ; x++)
            {
                double t = ( (double)x - (double)b1.x ) / ( (double)b2.x - (double)b1.x ) ;
                double a = (double)(b2.x-b1.x) * (double)(b2.x-b1.x) * derivatives[k]/6;
                double b = (double)(b2.x-b1.x) * (double)(b2.x-b1.x) * derivatives[k+1]/6;
                // A linear blend of the segment endpoints plus cubic corrections scaled by the
                // squared segment width and the second derivatives at each end. The result is
                // clamped to 0–255 and then truncated by the int cast.
                double y = t*(double)b2.y + (1-t)*(double)b1.y + (t*t*t-t)*b + ((1-t)*(1-t)*(1-t)-(1-t))*a;
                if(y > 255.0) {
                    y = 255.0;
                } else if(y < 0.0) {
                    y = 0.0;
                }
                pointList.add( new Point(x,(int)y));
            }
        }
        if(pointList.size()==255)
            pointList.add(cp[cp.length - 1]);
        return pointList;
    }
    /**
     * Big-endian 16-bit read, high byte first. At end of stream both reads return −1, so the
     * method yields −1 rather than throwing.
     */
    private short readShort( InputStream fis ) throws IOException {
        return ( short )(( fis.read() << 8 ) | fis.read() );
    }

    /**
     * Solves a tridiagonal system for the second derivatives of a natural cubic spline at each
     * control point, with the first and last fixed at 0 by identity rows. It needs at least two
     * points and strictly increasing x; equal neighboring x values divide by zero and produce
     * infinite or NaN values.
     */
    private double[] computeSplineDerivatives(Point[] cp)
    {
        int n = cp.length;

        if(n <= 1)
            return null;

        double[] matrix[] = new double[n][3];
        double[] result = new double[n];
        matrix[0][1] = 1;
        matrix[0][0] = 0;
        matrix[0][2] = 0;

        for( int i = 1 ; i < n - 1 ; i++ )
        {
            Point P1 = cp[i - 1];
            Point P2 = cp[i];
            Point P3 = cp[i + 1];
            matrix[i][0] = (double)(P2.x - P1.x) / 6;
            matrix[i][1] = (double)(P3.x - P1.x) / 3;
            matrix[i][2] = (double)(P3.x - P2.x) / 6;
            result[i] = (double)(P3.y - P2.y) / (P3.x - P2.x) - (double)(P2.y - P1.y) / (P2.x - P1.x);
        }
        result[0] = 0;
        result[n - 1] = 0;
        matrix[n - 1][1] = 1;
        matrix[n - 1][0] = 0;
        matrix[n - 1][2] = 0;

        // The forward pass clears the sub-diagonal and the backward pass clears the
        // super-diagonal, leaving a diagonal system that the final loop divides out.
        for( int i = 1 ; i < n ; i++ )
        {
            double k = matrix[i][0] / matrix[i - 1][1];
            matrix[i][1] -= k * matrix[i - 1][2];
            matrix[i][0] = 0;
            result[i] -= k * result[i - 1];
        }
        for( int i = n - 2 ; i >= 0 ; i-- )
        {
            double k = matrix[i][2] / matrix[i + 1][1];
            matrix[i][1] -= k * matrix[i + 1][0];
            matrix[i][2] = 0;
            result[i] -= k * result[i + 1];
        }

        double[] derivatives = new double[n];
        for (int i=0 ; i<n ; i++)
        {
            derivatives[i] = result[i] / matrix[i][1];
        }
        return derivatives;
    }

    /**
     * Reads a curve file: version, curve count, then for each curve a point count and 16-bit
     * pairs. At least four curves are required, in the order composite, red, green, blue. On
     * IOException the lookup tables keep their previous contents, or on a first load become the
     * identity curve, which draws the input unchanged.
     */
    public void setFromCurveFileInputStream( InputStream input ){
        //skip the version, then recover the number of curves
        try{
            readShort( input );
            short totalCurves = readShort( input );
            List<Point[]> curves = new ArrayList<Point[]>( totalCurves );
            //load the control points for each curve
            for ( int i = 0; i < totalCurves; ++i ){
                short pointCount = readShort( input );
                Point[] points = new Point[pointCount];
                for ( int j = 0; j < pointCount; ++j ){
                    short x = readShort( input );
                    short y = readShort( input );
                    // The first value of each pair becomes y and the second becomes x, so the file
                    // stores each pair as output first, then input.
                    points[j] = new Point(y, x);
                }

                curves.add(points);
            }

            // The stream is closed here, and again in the finally block in case reading fails.
            input.close();
            //rgbComposite, red, green, blue
            rgbCurvePoints = curves.get(0);
            redCurvePoints = curves.get(1);
            greenCurvePoints = curves.get(2);
            blueCurvePoints = curves.get(3);

            System.out.println(" RGB = " + redCurvePoints.length + " ");
            for (int i=0; i<rgbCurvePoints.length; i++){
                System.out.println("XRBG = " + rgbCurvePoints[i].x + " || YRGB = " + rgbCurvePoints[i].y);
            }

            for (int i=0; i<redCurvePoints.length; i++){
                System.out.println("XRED = " + redCurvePoints[i].x + " || YRED = " + redCurvePoints[i].y);
            }
            for (int i=0; i<greenCurvePoints.length; i++){
                System.out.println("XGR = " + greenCurvePoints[i].x + " || YGR = " + greenCurvePoints[i].y);
            }
            for (int i=0; i<blueCurvePoints.length; i++){
                System.out.println("XBLU = " + blueCurvePoints[i].x + " || YBLU = " + blueCurvePoints[i].y);

            }

            float[] redOffsets, blueOffsets, greenOffsets, rgbOffsets;
            redOffsets = computeCurveOffsets(redCurvePoints);
            blueOffsets = computeCurveOffsets(blueCurvePoints);
            greenOffsets = computeCurveOffsets(greenCurvePoints);
            rgbOffsets = computeCurveOffsets(rgbCurvePoints);

            redLookup = new int[256];
            greenLookup = new int[256];
            blueLookup = new int[256];
            for (int i = 0; i < 256; i++){
            // Channel and composite offsets are added rather than composed: level 100 with a red
            // offset of +20 and a composite offset of −5 yields 115. Results are clamped to 0–255.
            redLookup[i] = (int) Math.min(Math.max(i + redOffsets[i] + rgbOffsets[i], 0), 255);
            greenLookup[i] = (int) Math.min(Math.max(i + greenOffsets[i] + rgbOffsets[i], 0), 255);
            blueLookup[i] = (int) Math.min(Math.max(i + blueOffsets[i] + rgbOffsets[i], 0), 255);
            }

        }catch( IOException e ){
            e.printStackTrace();
            if (redLookup == null) {
                redLookup = new int[256];
                for (int i = 0; i < 256; i++) {
                    redLookup[i] = i;
                }
                // All three channels share this one identity array.
                greenLookup = blueLookup = redLookup;
            }
        }finally{
            try{
                input.close();
            }catch( IOException e ){
                e.printStackTrace();
            }
        }

    }

}
