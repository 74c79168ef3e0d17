package com.rensaren.xrx.module

import java.io.Serializable

/**
 * The heartbeat the sending phone writes every two seconds; it carries nothing.
 */
class HeartMessage : Serializable
