/*
 * Supplies Hilt's singleton component with one Room database, the DAO taken from it, and the local
 * and remote sources, where the local source is built with that DAO.
 */
package com.raldador.hbyxhapp.di

import android.content.Context
import androidx.room.Room
import com.raldador.hbyxhapp.database.XNSTAppDatabase
import com.raldador.hbyxhapp.database.XNSTMainRoomDao
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainLocalSource
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRemoteSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App 级依赖：the Room database, its DAO and the two data sources of XNSTMainRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
object XNSTAppModule {

    /**
     * The file name Room uses in the app's database directory; changing it makes Room open a
     * different file.
     */
    private const val DATABASE_NAME = "xnst.db"

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): XNSTAppDatabase {
        return Room.databaseBuilder(context, XNSTAppDatabase::class.java, DATABASE_NAME).build()
    }

    /**
     * Unscoped, so each injection calls mainRoomDao() again on the one database.
     */
    @Provides
    fun provideMainRoomDao(database: XNSTAppDatabase): XNSTMainRoomDao {
        return database.mainRoomDao()
    }

    @Provides
    @Singleton
    fun provideMainLocalSource(mainRoomDao: XNSTMainRoomDao): XNSTMainLocalSource {
        return XNSTMainLocalSource(mainRoomDao)
    }

    @Provides
    @Singleton
    fun provideMainRemoteSource(): XNSTMainRemoteSource {
        return XNSTMainRemoteSource()
    }
}
