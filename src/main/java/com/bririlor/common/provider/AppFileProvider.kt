/*
 * Declares the app's own FileProvider subclass with no added behaviour.
 */
package com.bririlor.common.provider

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider(){

    companion object {
    }

}
