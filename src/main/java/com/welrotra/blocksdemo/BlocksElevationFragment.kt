package com.welrotra.blocksdemo

import androidx.fragment.app.Fragment

/**
 * Demo screen whose content comes from its layout alone.
 */
class BlocksElevationFragment : Fragment(R.layout.fragment_blocks_elevation)
