/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.engine.parser.particle;

class Placeholder {
}
