/*
 * Immutable holder of the two strings a page shows; the constructor takes six arguments but keeps
 * only the first and third.
 */
package com.garvolin.manacheshlok.placeholder;

/**
 * One page of the book: the title and text that the page view shows. The image name, country,
 * city and link that callers pass are not read by anything, so they are not kept.
 */
public class PageInfo {

    public final String title;
    public final String description;

    public PageInfo(String title, String imageName, String description, String country, String city, String link) {
        this.title = title;
        this.description = description;
    }
}
