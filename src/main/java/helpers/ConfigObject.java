/*
 * Keeps one ConfigFile in memory, read from config.json through libGDX Json when constructed, or a
 * fresh default one when reading or parsing fails. save writes the object back to the same file as
 * pretty-printed JSON and ignores any error while writing.
 */
package helpers;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import java.io.FileWriter;

public class ConfigObject {

    public ConfigFile config;

    public ConfigObject() {
        try {
            load();
        } catch (Exception e) {
            newFile();
        }
    }

    public void newFile() {
        config = new ConfigFile();
    }

    public void save()
    {
        System.out.println("saving config");
        try {
            Json json = new Json();
            // The local name hides the field, so this.config is needed to reach the object being
            // written.
            String config = json.prettyPrint(this.config);
            FileHandle handle = new FileHandle("config.json");
            FileWriter fileWriter = new FileWriter(handle.file());
            fileWriter.write(config);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
        }
    }

    public void load()
    {
        try {
            // A missing or unreadable file throws here, so load ends with default values instead
            // of failing.
            String file = new FileHandle("config.json").readString();
            Json json = new Json();
            config = json.fromJson(ConfigFile.class, file);
        } catch (Exception e) {
            newFile();
        }
    }

    public void updateSettings() {
    }
}
