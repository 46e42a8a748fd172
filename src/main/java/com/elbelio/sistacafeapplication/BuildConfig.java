package com.elbelio.sistacafeapplication;

/** The build's constants (Gradle wrote this class; the Maven build keeps it as source). */
public final class BuildConfig {
  public static final String FLAVOR = "production";
  public static final String BaseURL = "https://v1.backend.example/";
}
