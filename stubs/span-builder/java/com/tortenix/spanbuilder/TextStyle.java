// Stand-in for span-builder's TextStyle (com.tortenix.spanbuilder, not served): the font style of a piece.
package com.tortenix.spanbuilder;

public enum TextStyle {
    NORMAL,
    BOLD
}
