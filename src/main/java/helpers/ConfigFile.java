/*
 * Serializable holder for two integer dimensions, both zero by default; setItems does nothing.
 */
package helpers;

import java.io.Serializable;

public class ConfigFile implements Serializable {
    public int xDimension = 0;
    public int yDimension = 0;

    public void setItems()
    {

    }
}
