/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.garvolin.manacheshlok.placeholder;

public class Placeholder {
}
