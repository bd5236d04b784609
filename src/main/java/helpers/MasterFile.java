/*
 * Holds the list of save slots, which starts empty, and a music on/off flag that starts true.
 */
package helpers;

import java.util.ArrayList;

public class MasterFile {

    public ArrayList<SaveFile> files;
    private boolean music = true;

    public MasterFile() {
        this.files = new ArrayList<SaveFile>();
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }
}
