/*
 * Host kinds whose name() returns each lowercase constant as written.
 */
package com.zenlarel.common.model

enum class HostType{
    users,
    web,
    main,
    recording,
    chorus;
}
