package com.eldatec.libs.remoteconfig.abtest;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * One A/B test of the "TFGABTests" remote config block: its name, the version the player takes
 * part in (negative while skipped) and the group assigned. Trackable tests are reported to
 * analytics; a test the server sends without the flag is trackable.
 */
public class ABTest {
    private String name;
    private int version;
    private String group;
    private boolean trackable = true;

    public ABTest() {
    }

    public ABTest(String name, int version, String group, boolean trackable) {
        this.name = name;
        this.version = version;
        this.group = group;
        this.trackable = trackable;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    void setVersion(int version) {
        this.version = version;
    }

    public String getGroup() {
        return group;
    }

    public boolean isTrackable() {
        return trackable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ABTest)) return false;
        ABTest other = (ABTest) o;
        return version == other.version && trackable == other.trackable
                && Objects.equals(name, other.name) && Objects.equals(group, other.group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version, group, trackable);
    }

    @NonNull
    @Override
    public String toString() {
        return name + " v" + version + " (" + group + ")";
    }
}
