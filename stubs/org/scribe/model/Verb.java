/*
 * Stand-in for the social client's HTTP layer, a fork of the scribe OAuth library that is not
 * served (its HttpsRequest and Response differ from scribe's releases): the HTTP methods.
 */
package org.scribe.model;

public enum Verb {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH
}
