/*
 * Opens the "in_user_info" database through greenDAO and keeps one shared session, which other
 * code can read once initDao has run.
 */
package com.bririlor.service.core

import android.content.Context
import app.db.conversation.ConversationDaoMaster as DaoMaster
import app.db.conversation.ConversationDaoSession as DaoSession
import org.greenrobot.greendao.database.Database

object DaoCore {


    /**
     * Reading this before initDao runs throws UninitializedPropertyAccessException.
     */
    lateinit var daoSession: DaoSession
    fun initDao(context: Context) {

        val db :Database=DaoMaster.DropAllOpenHelper (context,"in_user_info").writableDb

        daoSession = DaoMaster(db).newSession()
    }
}
