/*
 * Fills a bottom navigation with three tabs and swaps the matching fragment into the container on
 * each selection, starting on the first.
 */
package com.evraria.module_main

import android.view.Menu
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainTextFragment
import com.evraria.module_main.fragment.MainToolsFragment

/**
 * The start: a bottom navigation whose tabs show the home, article and tool screens.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {
    /**
     * The fragments are created once and reused, so going back to a tab puts the same instance in
     * the container again.
     */
    private val tabs by lazy {
        listOf("首页" to MainHomeFragment(), "攻略" to MainTextFragment(), "工具" to MainToolsFragment())
    }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        // Each tab's item id is its index in tabs.
        tabs.forEachIndexed { index, (title, _) -> binding.navigation.menu.add(Menu.NONE, index, index, title) }
        binding.navigation.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // Shows the first tab's fragment without waiting for a selection.
        showTab(0)
    }

    private fun showTab(index: Int) {
        // Example: selecting the third item gives itemId 2, so tabs[2]'s fragment replaces the one
        // in R.id.container.
        supportFragmentManager.beginTransaction().replace(R.id.container, tabs[index].second).commit()
    }
}
