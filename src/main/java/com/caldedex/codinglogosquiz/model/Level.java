package com.caldedex.codinglogosquiz.model;

/**
 * One row of the levels screen: its name and its "solved/10" progress.
 */
public class Level {
    private String name;
    private String progress;

    public Level(String name, String progress) {
        this.name = name;
        this.progress = progress;
    }

    public String getName() {
        return name;
    }
}
