package com.garrilix.common.music

import java.io.Serializable

/**
 * One track: its name, where it plays from and its cover picture.
 */
class MusicData(val musicName: String, val url: String, val imageUrl: String) : Serializable
