/*
 * Maps store product identifiers to short ids by stripping a shared package prefix; every entry in
 * the fixed list carries that prefix.
 */
package com.oblalio.colorfy.support;

public class SKULegacy {
    private static final String prefix = "com.fungames.colorfy.";
    private static final String[] skuList = {
            "com.fungames.colorfy.autumn",
            "com.fungames.colorfy.chillmood",
            "com.fungames.colorfy.lullaby",
            "com.fungames.colorfy.florals2",
            "com.fungames.colorfy.florals3",
            "com.fungames.colorfy.animals2",
            "com.fungames.colorfy.florals4",
            "com.fungames.colorfy.mandalas3",
            "com.fungames.colorfy.exotic1",
            "com.fungames.colorfy.vivid",
            "com.fungames.colorfy.shadesofdark",
            "com.fungames.colorfy.messages2",
            "com.fungames.colorfy.cats1",
            "com.fungames.colorfy.famous2",
            "com.fungames.colorfy.patterns2",
            "com.fungames.colorfy.gardens1",
            "com.fungames.colorfy.oriental2",
            "com.fungames.colorfy.exotic2",
            "com.fungames.colorfy.messages3",
            "com.fungames.colorfy.gardens2",
            "com.fungames.colorfy.messages4",
            "com.fungames.colorfy.exotic3",
            "com.fungames.colorfy.animals3",
            "com.fungames.colorfy.animals4",
            "com.fungames.colorfy.fanciful1",
            "com.fungames.colorfy.fanciful2",
            "com.fungames.colorfy.fanciful3",
            "com.fungames.colorfy.fanciful4",
            "com.fungames.colorfy.angela1",
            "com.fungames.colorfy.angela2",
            "com.fungames.colorfy.christmas2",
            "com.fungames.colorfy.messages5",
    };

    /**
     * Removes every occurrence of the prefix, so the listed identifier ending in autumn gives
     * "autumn"; an identifier without the prefix comes back unchanged, and a null one throws
     * NullPointerException.
     */
    public static String skuToId(String sku) {
        sku = sku.replace(prefix,"");
        return sku;
    }
}
