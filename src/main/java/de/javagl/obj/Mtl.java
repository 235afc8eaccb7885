package de.javagl.obj;

/**
 * Interface for a material that may have been read from an MTL file.
 *
 */
public interface Mtl {
    /**
     * Returns the name of this Mtl object
     * 
     * @return The name
     */
    String getName();

    /**
     * Returns the ambient color of this MTL object
     * 
     * @return The ambient color
     */
    FloatTuple getKa();

    /**
     * Set the ambient color
     * 
     * @param r Red component
     * @param g Green Component
     * @param b Blue Component
     */
    void setKa(float r, float g, float b);

    /**
     * Returns the diffuse color of this MTL object
     * 
     * @return The diffuse color
     */
    FloatTuple getKd();

    /**
     * Set the diffuse color
     * 
     * @param r Red component
     * @param g Green Component
     * @param b Blue Component
     */    
    void setKd(float r, float g, float b);

    /**
     * Returns the specular color of this MTL object
     * 
     * @return The specular color
     */
    FloatTuple getKs();

    /**
     * Set the specular color
     * 
     * @param r Red component
     * @param g Green Component
     * @param b Blue Component
     */    
    void setKs(float r, float g, float b);

    /**
     * Return the filename of the diffuse texture map
     * 
     * @return The filename of the diffuse texture map
     */
    String getMapKd();

    /**
     * Set the filename of the diffuse texture map
     * 
     * @param mapKd The filename of the diffuse texture map
     */
    void setMapKd(String mapKd);

    /**
     * Returns the specular exponent. The higher the specular exponent is, the
     * smaller is the size of the specular highlight.
     * 
     * @return The specular exponent
     */
    float getNs();

    /**
     * Sets the specular exponent. The higher the specular exponent is, the
     * smaller is the size of the specular highlight.
     * 
     * @param ns The specular exponent
     */
    void setNs(float ns);

    /**
     * Returns the dissolve factor of the MTL object
     * 
     * @return The dissolve factor of the MTL object
     */
    float getD();
    
    /**
     * Sets the dissolve factor of the MTL object
     * 
     * @param d The dissolve factor
     */
    void setD(float d);
}
