/*
 * Final, empty subclass of a_2 that adds no members of its own.
 */
package com.fennetix.cashnotes.data.db;

import b.x.p.a_2;

public final class CashRoomDbBuilder  extends a_2 {



}
