// Stand-in for the sticky-headers library (com.brandongogetap:stickyheaders): the marker of a
// header item.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
