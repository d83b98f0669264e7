// Stand-in for groupie-viewbinding (com.xwray.groupie.viewbinding): a view holder that carries the
// item's ViewBinding.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
