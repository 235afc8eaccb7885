/*
 * Stand-in for the android image processing library (not served): passes its input on unchanged,
 * a junction where chains are joined and split.
 */
package project.android.imageprocessing.filter;

public class GenericFilter extends BasicFilter {
}
