package net.bridanor.conversationenar;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
