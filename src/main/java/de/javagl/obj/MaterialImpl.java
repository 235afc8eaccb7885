/*
 * Holds one material's name, ambient, diffuse and specular RGB colors, specular exponent, dissolve
 * factor and diffuse texture filename as mutable state behind the Mtl interface. The color getters
 * hand out the stored tuples themselves, and the color setters overwrite those same tuples in
 * place, so a reference fetched earlier reflects later changes.
 */
package de.javagl.obj;

/**
 * Implementation of a {@link Mtl}
 */
final class MaterialImpl implements Mtl {
    /**
     * The name
     */
    private final String name;

    /**
     * The ambient color
     */
    private final ArrayFloatTuple ambientColor;

    /**
     * The diffuse color
     */
    private final ArrayFloatTuple diffuseColor;

    /**
     * The specular color
     */
    private final ArrayFloatTuple specularColor;

    /**
     * The specular exponent
     */
    private float shininess;

    /**
     * The dissolve factor
     */
    private float dissolve;

    /**
     * The diffuse texture map filename
     */
    private String mapKd;

    /**
     * Create a new material with the given name and default values
     * 
     * @param name The name of the material
     */
    MaterialImpl(String name) {
        this.name = name;
        // Each color starts as a three-component black tuple; the setters write indices 0 to 2, so
        // every color tuple must keep exactly three components.
        this.ambientColor = new ArrayFloatTuple(0, 0, 0);
        this.diffuseColor = new ArrayFloatTuple(0, 0, 0);
        this.specularColor = new ArrayFloatTuple(0, 0, 0);
        // Defaults are a specular exponent of 100 and a dissolve of 1; the texture filename stays
        // null until setMapKd is called.
        this.shininess = 100.0f;
        this.dissolve = 1.0f;
    }

    @Override
    public FloatTuple getKa() {
        // Returns the live tuple rather than a copy, so a caller holding it sees every later setKa
        // call.
        return ambientColor;
    }

    @Override
    public void setKa(float r, float g, float b) {
        ambientColor.setX(r);
        ambientColor.setY(g);
        ambientColor.setZ(b);
    }

    @Override
    public FloatTuple getKd() {
        return diffuseColor;
    }

    @Override
    public void setKd(float r, float g, float b) {
        diffuseColor.setX(r);
        diffuseColor.setY(g);
        diffuseColor.setZ(b);
    }

    @Override
    public FloatTuple getKs() {
        return specularColor;
    }

    @Override
    public void setKs(float r, float g, float b) {
        specularColor.setX(r);
        specularColor.setY(g);
        specularColor.setZ(b);
    }

    @Override
    public String getMapKd() {
        return mapKd;
    }

    @Override
    public void setMapKd(String mapKd) {
        this.mapKd = mapKd;
    }

    @Override
    public float getNs() {
        return shininess;
    }

    @Override
    public void setNs(float ns) {
        this.shininess = ns;
    }

    @Override
    public float getD() {
        return dissolve;
    }

    @Override
    public void setD(float d) {
        this.dissolve = d;
    }
    
    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Colors print through the tuple's own format, for example ka=(0.0,0.0,0.0) for the
        // default, and an unset mapKd prints as null.
        return "Mtl[" + "name=" + name + "," + "ka=" + ambientColor + ","
            + "kd=" + diffuseColor + "," + "ks=" + specularColor + ","
            + "mapKd=" + mapKd + "," + "ns=" + shininess + "," + "d="
            + dissolve + "]";
    }


}
