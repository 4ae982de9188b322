package my.project.tracker;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
