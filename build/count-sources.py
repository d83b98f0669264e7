#!/usr/bin/env python3
"""Prints how many first-commit source files the build compiled and how many build/excluded-sources.txt left out."""
import os, subprocess

def files(root):
    return {os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs
            if f.endswith(('.kt', '.java'))} if os.path.isdir(root) else set()

first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
listed = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"],
                        capture_output=True, text=True).stdout.split()
original = {p[len("src/main/java/"):] for p in listed if p.endswith(('.kt', '.java'))}
staged = files("target/staged/main") | files("target/staged/dagger")
built = original & staged
print(f"first-commit source files compiled: {len(built)} of {len(original)}; not compiled: {len(original - built)}")
