/*
 * Adds no members to MYBaseViewModel and only passes the Application through.
 */
package com.rensaren.xrx.home

import android.app.Application
import com.rensaren.xrx.base.MYBaseViewModel

class VestHomeViewModel(app: Application) : MYBaseViewModel(app)
